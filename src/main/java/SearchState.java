/**
 * Mutable search result whose index starts at -1, with found and done false until set.
 */
public final class SearchState
{
    public boolean found;

    public int index;

    public boolean done;

    public SearchState()
    {
        index = -1;
        done = false;
    }
}
