/*
 * Writes and reads LibraryOp as a five-element structure: id, op, meta, at and done. Serializing
 * always writes the first four in index order. It writes done only when the format asks for
 * defaults or the set is not the empty set. Deserializing accepts elements in any order and sets
 * one bit in seen per element read. It then passes everything to LibraryOp's seen-taking
 * constructor, which rejects missing required elements and defaults an absent done. Both
 * directions share the descriptor built in the static block.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import kotlin.collections.EmptySet;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import java.util.Set;

/** Generated serializer for {@link LibraryOp}. */
public final class LibraryOpSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it already exists when the descriptor is constructed
     * with it. The Companion also returns this object.
     */
    public static final LibraryOpSerializer INSTANCE = new LibraryOpSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor o02 = new PluginGeneratedSerialDescriptor("app.dalsanix.remote.LibraryOp", INSTANCE, 5);
        o02.addElement("id", false);
        o02.addElement("op", false);
        o02.addElement("meta", false);
        o02.addElement("at", false);
        // Only done is marked optional, which is why a decoded input may leave it out.
        o02.addElement("done", true);
        descriptor = o02;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        LibraryOp value = (LibraryOp) object;
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // These lazy child serializers are shared with LibraryOp. Slot 4 holds the string-set
        // serializer and is created on its first getValue.
        Lazy[] childSerializers = LibraryOp.$childSerializers;
        String id = value.id;
        Set done = value.done;
        // The indexes passed here must match the addElement order in the static block.
        output.encodeStringElement(descriptor, 0, id);
        output.encodeStringElement(descriptor, 1, value.op);
        output.encodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, value.meta);
        long at = value.at;
        output.encodeLongElement(descriptor, 3, at);
        // "done" is only written when it differs from its default or the format asks for defaults
        if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(done, EmptySet.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 4, (KSerializer) childSerializers[4].getValue(), done);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = LibraryOp.$childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, JsonObjectSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) childSerializers[4].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = LibraryOp.$childSerializers;
        int seen = 0;
        String id = null;
        String op = null;
        JsonObject meta = null;
        Set done = null;
        long at = 0L;
        boolean reading = true;
        // Loops until decodeElementIndex returns -1. Each index read sets its own bit: 1, 2, 4, 8
        // or 0x10.
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                op = input.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                // The value read so far is passed as the previous value, and it is null on the
                // first read. done is read the same way.
                meta = (JsonObject) input.decodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, meta);
                seen |= 4;
            } else if (index == 3) {
                at = input.decodeLongElement(descriptor, 3);
                seen |= 8;
            } else if (index == 4) {
                done = (Set) input.decodeSerializableElement(descriptor, 4, (KSerializer) childSerializers[4].getValue(), done);
                seen |= 0x10;
            } else {
                // Any index other than -1 and 0 to 4 aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // Unread values stay null, or 0 for at, and the constructor checks seen before storing
        // them. An input with only id and op gives seen = 3, which fails the required mask of 15.
        return new LibraryOp(seen, id, op, meta, at, done);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
