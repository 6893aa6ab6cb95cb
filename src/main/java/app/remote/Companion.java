package app.remote;

/**
 * Holder returning the shared LibraryOpSerializer instance. It does not build a new one per call.
 */
public final class Companion {
    public final o7.a_2 serializer() {
        return LibraryOpSerializer.INSTANCE;
    }
}
