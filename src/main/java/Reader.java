public final class Reader {
}
