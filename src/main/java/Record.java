/**
 * Plain holder of an id, a title and a not-viewed count.
 */
public final class Record {

  public int id;
  public String title;
  public int countNotViewed;
}
