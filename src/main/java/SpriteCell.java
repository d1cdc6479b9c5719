public final class SpriteCell {
}
