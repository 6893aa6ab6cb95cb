/*
 * Encodes and decodes Title for kotlinx.serialization as a five-element structure: id, type and
 * name as required strings, poster and year as optional nullable strings. serialize writes the
 * required elements in index order and then each optional one when present. deserialize loops over
 * the element indexes the decoder reports, keeps the last value seen for each and builds a bit
 * mask of the fields it saw. The mask and the values then go to Title's constructor.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class TitleSerializer implements GeneratedSerializer {
    public static final TitleSerializer INSTANCE = new TitleSerializer();
    /**
     * Shared by serialize, deserialize, getDescriptor and childSerializers; the addElement order
     * below fixes indexes 0 to 4.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.dalsanix.remote.Title", INSTANCE, 5);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("name", false);
        // The true flag marks poster and year as optional, so input may leave them out.
        serialDescriptor.addElement("poster", true);
        serialDescriptor.addElement("year", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        final Title title = (Title) value;
        Intrinsics.checkNotNullParameter(title, "value");
        final SerialDescriptor descriptor = TitleSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final String id = title.id;
        final String year = title.year;
        final String poster = title.poster;
        // Indexes must follow the addElement order; swapping them would write values under the
        // wrong names.
        output.encodeStringElement(descriptor, 0, id);
        output.encodeStringElement(descriptor, 1, title.type);
        output.encodeStringElement(descriptor, 2, title.name);
        // Optional fields are written when non-null or when output.shouldEncodeElementDefault returns true.
        if (output.shouldEncodeElementDefault(descriptor, 3) || poster != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, poster);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || year != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, year);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = TitleSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        // Presence mask: 1 id, 2 type, 4 name, 8 poster, 16 year; input with only id, type and
        // name gives 7.
        int n = 0;
        // Loop flag, cleared when decodeElementIndex reports no more elements.
        int n2 = 1;
        String s = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        while (n2 != 0) {
            final int p = input.decodeElementIndex(descriptor);
            // -1 ends the loop. Any index outside 0 to 4 throws UnknownFieldException.
            switch (p) {
                default: {
                    throw new UnknownFieldException(p);
                }
                case -1: {
                    n2 = 0;
                    continue;
                }
                case 4: {
                    // The earlier value is passed in, so a repeated key is decoded again and the
                    // later occurrence is kept.
                    s5 = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, s5);
                    n |= 0x10;
                    continue;
                }
                case 3: {
                    s4 = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, s4);
                    n |= 8;
                    continue;
                }
                case 2: {
                    // Required fields are read as plain strings with no null case, unlike poster
                    // and year.
                    s3 = input.decodeStringElement(descriptor, 2);
                    n |= 4;
                    continue;
                }
                case 1: {
                    s2 = input.decodeStringElement(descriptor, 1);
                    n |= 2;
                    continue;
                }
                case 0: {
                    s = input.decodeStringElement(descriptor, 0);
                    n |= 1;
                    continue;
                }
            }
        }
        input.endStructure(descriptor);
        // Absent required fields are not checked here; the mask goes to Title's constructor with
        // the values, and an unseen field is passed as null.
        return new Title(n, s, s2, s3, s4, s5);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TitleSerializer.descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor: three plain string serializers, then nullable ones for
        // poster and year.
        final KSerializer posterSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        final KSerializer yearSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[] { stringSerializer, stringSerializer, stringSerializer, posterSerializer, yearSerializer };
    }
}
