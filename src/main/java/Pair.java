/**
 * Holds two Items; the constructor overwrites the Items the field initializers create.
 */
public final class Pair {
    public Item left = new Item();
    public Item right = new Item();

    public Pair(Item first, Item second) {
        this.left = first;
        this.right = second;
    }
}
