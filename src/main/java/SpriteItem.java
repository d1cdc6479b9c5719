public final class SpriteItem {
}
