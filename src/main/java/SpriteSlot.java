public final class SpriteSlot {
}
