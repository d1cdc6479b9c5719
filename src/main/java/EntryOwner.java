public final class EntryOwner {
}
