/*
 * Draws the content of an add-to-library or remove-from-library button: an icon, an 8-unit spacer
 * and a bold label, all chosen by the remove flag given at construction. Each icon is a vector
 * path built on first use and stored in the static RemoveIcon.cache or AddIcon.cache field, so all
 * instances share it. When the composer reports nothing to emit, invoke skips to the end of its
 * group instead.
 */
package app.remote;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.text.font.FontWeight;

import java.util.ArrayList;

import adapters.TextCalls;
import adapters.IconCalls;
import adapters.SizeCalls;
import adapters.ImageVectorBuilder;

import adapters.AddIcon;
import adapters.ColorCalls;
import adapters.PackedSolidColor;
import adapters.RemoveIcon;
import adapters.VectorCalls;

public final class LibraryButton implements Function3 {
    public final boolean remove;

    public LibraryButton(boolean remove) {
        this.remove = remove;
    }

    @Override
    public final Object invoke(Object contentScope, Object composer, Object flags) {
        RowScope rowScope = (RowScope) contentScope;
        Composer composerImpl = (Composer) composer;
        int i = ((Integer) flags).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // shouldExecute decides from the incoming flags whether to emit. The else branch keeps the
        // previous output through skipToGroupEnd.
        if (composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            boolean removeMode = remove;
            ImageVector libraryIcon;
            if (removeMode) {
                // The minus vector is built once and kept in RemoveIcon.cache. Later calls reuse that same
                // object instead of rebuilding the path.
                if (RemoveIcon.cache == null) {
                    ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Rounded.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i2 = VectorCalls.defaultFillType;
                    PackedSolidColor fill = new PackedSolidColor(ColorCalls.black);
                    ArrayList arrayList = new ArrayList(32);
                    // Traced from 18,13: left to 6,13, a rounded end through 5,12 to 6,11, right
                    // to 18,11, a rounded end through 19,12 back to 18,13, then close. The result
                    // is a bar two units tall with rounded ends, spanning x from 5 to 19.
                    arrayList.add(new PathNode.MoveTo(18.0f, 13.0f));
                    arrayList.add(new PathNode.HorizontalTo(6.0f));
                    arrayList.add(new PathNode.RelativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f));
                    arrayList.add(new PathNode.RelativeReflectiveCurveTo(0.45f, -1.0f, 1.0f, -1.0f));
                    arrayList.add(new PathNode.RelativeHorizontalTo(12.0f));
                    arrayList.add(new PathNode.RelativeCurveTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f));
                    arrayList.add(new PathNode.RelativeReflectiveCurveTo(-0.45f, 1.0f, -1.0f, 1.0f));
                    arrayList.add(PathNode.Close.INSTANCE);
                    ImageVectorBuilder.addPath(iconBuilder, arrayList, fill);
                    ImageVector libraryIcon2 = iconBuilder.build();
                    RemoveIcon.cache = libraryIcon2;
                    libraryIcon = libraryIcon2;
                } else {
                    libraryIcon = RemoveIcon.cache;
                }
            } else {
                // The plus vector is cached the same way, in AddIcon.cache.
                if (AddIcon.cache == null) {
                    ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Rounded.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i3 = VectorCalls.defaultFillType;
                    PackedSolidColor fill = new PackedSolidColor(ColorCalls.black);
                    // PathBuilder collects the same kind of PathNode list that the remove branch
                    // builds by hand, and getNodes passes that list to addPath.
                    PathBuilder pathBuilder = new PathBuilder();
                    // Traced the same way, this outlines a plus whose arms are two units wide. The
                    // horizontal arm spans y 11 to 13 and x 5 to 19. The vertical arm spans x 11
                    // to 13 and y 5 to 19. Each end is rounded with radius 1.
                    pathBuilder.moveTo(18.0f, 13.0f);
                    pathBuilder.horizontalLineToRelative(-5.0f);
                    pathBuilder.verticalLineToRelative(5.0f);
                    pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.verticalLineToRelative(-5.0f);
                    pathBuilder.horizontalLineTo(6.0f);
                    pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder.horizontalLineToRelative(5.0f);
                    pathBuilder.verticalLineTo(6.0f);
                    pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder.verticalLineToRelative(5.0f);
                    pathBuilder.horizontalLineToRelative(5.0f);
                    pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(iconBuilder, pathBuilder.getNodes(), fill);
                    ImageVector libraryIcon2 = iconBuilder.build();
                    AddIcon.cache = libraryIcon2;
                    libraryIcon = libraryIcon2;
                } else {
                    libraryIcon = AddIcon.cache;
                }
            }
            IconCalls.Icon(libraryIcon, null, null, 0L, composerImpl, 48, 12);
            SpacerKt.Spacer(SizeCalls.width(8), composerImpl, 0);
            // The label follows the same flag as the icon, so text and symbol always agree, and it
            // is drawn in bold weight.
            TextCalls.Text(removeMode ? "Remove from library" : "Add to library", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 262078);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
