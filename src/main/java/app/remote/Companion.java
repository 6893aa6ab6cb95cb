/*
 * Hands out LibraryOpSerializer.INSTANCE as the serializer for LibraryOp.
 */
package app.remote;

import kotlinx.serialization.KSerializer;

public final class Companion {
    public final KSerializer serializer() {
        return LibraryOpSerializer.INSTANCE;
    }
}
