public final class Message {
 public String text;
 MessageOptions options = MessageOptions.DEFAULT;
 public int size = 20;
 
 /** Message with the default options and a size of 20. */
 public Message(String text) {
  this.text = text;
 }
 
 /**
  * Options are stored as given, so a null here replaces the default.
  */
 public Message(String text, MessageOptions options, int size) {
  this.options = options;
  this.text = text;
  this.size = size;
 }
}
