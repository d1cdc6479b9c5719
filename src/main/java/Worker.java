final class Worker implements Runnable
{
  final Hub hub;

  public Worker(Hub hub)
  {
    this.hub = hub;
    Hub.attach(hub, new Handler());
  }

  // Runs over a new hub that starts with the three texts queued in order.
  public Worker(String first, String second, String third, Options firstOptions, Options secondOptions)
  {
    this(new Hub());
    this.hub.running = this.hub.enabled = true;
    Hub.poll(this.hub).addElement(new Message(first));
    Hub.poll(this.hub).addElement(new Message(second));
    Hub.poll(this.hub).addElement(new Message(third));
  }

  // Starts the program's Worker over Hub.current unless it already runs.
  public static void prepare()
  {
    if (!Hub.current.running)
    {
      Hub.current.running = Hub.current.enabled = true;
      new Thread(new Worker(Hub.current)).start();
    }
  }

  public void run()
  {
    // Drains the hub's queue while it is enabled, then idles briefly.
    while (this.hub.running)
      try
      {
        if (this.hub.enabled)
        {
          while (Hub.poll(this.hub).size() > 0)
          {
            Pump.flush();

            // The head is read and removed in two separate poll calls, so anything else that
            // removes from this queue between them would make the pair take different messages.
            Message msg = (Message)Hub.poll(this.hub).elementAt(0);

            Hub.poll(this.hub).removeElementAt(0);

            Hub.send(this.hub, msg);
          }
        }

        try
        {
          Thread.sleep(10L);
        }
        catch (InterruptedException ignored)
        {
        }
      } catch (Exception e) {
        // Any exception is printed and the loop keeps running until running turns false.
        e.printStackTrace();
      }
  }
}
