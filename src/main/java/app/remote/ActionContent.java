/*
 * Renders a small family of Compose pieces that all share one MutableState, picking which one from
 * an integer kind: a navigation bar, an icon button whose content is another instance of this
 * class, the icon itself, and a second icon button with library-supplied content. Kind 1 nests a
 * kind 2 instance over the same state, so the button and the icon it shows read the same state
 * object. In every branch, when shouldExecute returns false the composer skips to the group end
 * and nothing is emitted. The two icon vectors are built on first use and then held in static
 * caches, so later compositions reuse them.
 */
package app.remote;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import adapters.ColorCalls;
import adapters.IconCalls;
import adapters.ImageVectorBuilder;
import adapters.NavigationBarCalls;
import adapters.PackedSolidColor;
import adapters.VectorCalls;
import adapters.VisibilityIcon;
import adapters.VisibilityOffIcon;

/**
 * A two-argument composable lambda: invoke takes the Composer and the change flags and always
 * returns Unit.
 */
public final class ActionContent implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 each have their own case, and any other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * Read as a Boolean only by kind 2; the other kinds pass it on to click actions or nested
     * content.
     */
    public final MutableState visibleState;

    public ActionContent(MutableState visibleState, int kind) {
        this.kind = kind;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        // Sentinel that rememberedValue returns for a slot that has never been written; the click
        // branches compare against it to detect first composition.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        MutableState state = this.visibleState;
        switch (kind) {
            case 0:
                Composer surfaceComposer = (Composer) composerObj;
                int surfaceChanged = ((Number) flagsObj).intValue();
                // shouldExecute gets whether the low two flag bits differ from 2; a false result
                // skips the whole body via skipToGroupEnd below.
                if (surfaceComposer.shouldExecute((surfaceChanged & 3) != 2, surfaceChanged & 1)) {
                    // The bar's content lambda is remembered under a fixed key, so the same
                    // FilterBarContent wrapper, built over this state, is kept across
                    // recompositions.
                    NavigationBarCalls.NavigationBar(null, ColorPalette.surface, 0L, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-189589318, true, new FilterBarContent(state, 0), surfaceComposer, 54), surfaceComposer, 196656);
                    break;
                } else {
                    surfaceComposer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer buttonComposer = (Composer) composerObj;
                int buttonChanged = ((Number) flagsObj).intValue();
                if (buttonComposer.shouldExecute((buttonChanged & 3) != 2, buttonChanged & 1)) {
                    // changed and rememberedValue each read the composer's next slot in turn, so
                    // these two calls must keep the same order on every composition.
                    boolean stateChanged = buttonComposer.changed(state);
                    Object onClick = buttonComposer.rememberedValue();
                    // The click action is created once and reused until state reports a change or
                    // the slot equals Composer.Companion.getEmpty().
                    if (stateChanged || onClick == empty) {
                        onClick = new app.gesture.StateUpdateAction(state, 7);
                        buttonComposer.updateRememberedValue(onClick);
                    }
                    // The button content is a new kind 2 instance over the same state, so the icon
                    // shown depends on the same state object the click action receives.
                    IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-321607109, true, new ActionContent(state, 2), buttonComposer, 54), buttonComposer, 1572864, 62);
                    break;
                } else {
                    buttonComposer.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer iconComposer = (Composer) composerObj;
                int iconChanged = ((Number) flagsObj).intValue();
                if (iconComposer.shouldExecute((iconChanged & 3) != 2, iconChanged & 1)) {
                    ImageVector icon;
                    // A true value draws the crossed-out VisibilityOff icon; false draws the open
                    // Visibility icon.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        // The static cache is null until the first build; once set, the path below
                        // is not rebuilt.
                        icon = VisibilityOffIcon.cache;
                        if (icon == null) {
                            // Both icons use a 24 by 24 default size and a 24 by 24 viewport, so
                            // the path coordinates below are in viewport units.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorCalls.defaultFillType;
                            // The path is filled with solid black.
                            PackedSolidColor fill = new PackedSolidColor(ColorCalls.black);
                            PathBuilder path = new PathBuilder();
                            // Each moveTo starts a sub-path and each close ends one; the outline
                            // is made of four sub-paths.
                            path.moveTo(12.0f, 6.5f);
                            path.curveToRelative(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
                            path.curveToRelative(0.0f, 0.51f, -0.1f, 1.0f, -0.24f, 1.46f);
                            path.lineToRelative(3.06f, 3.06f);
                            path.curveToRelative(1.39f, -1.23f, 2.49f, -2.77f, 3.18f, -4.53f);
                            path.curveTo(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f);
                            path.curveToRelative(-1.27f, 0.0f, -2.49f, 0.2f, -3.64f, 0.57f);
                            path.lineToRelative(2.17f, 2.17f);
                            path.curveToRelative(0.47f, -0.14f, 0.96f, -0.24f, 1.47f, -0.24f);
                            path.close();
                            path.moveTo(2.71f, 3.16f);
                            path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                            path.lineToRelative(1.97f, 1.97f);
                            path.curveTo(3.06f, 7.83f, 1.77f, 9.53f, 1.0f, 11.5f);
                            path.curveTo(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f);
                            path.curveToRelative(1.52f, 0.0f, 2.97f, -0.3f, 4.31f, -0.82f);
                            path.lineToRelative(2.72f, 2.72f);
                            path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                            path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                            path.lineTo(4.13f, 3.16f);
                            path.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.42f, 0.0f);
                            path.close();
                            path.moveTo(12.0f, 16.5f);
                            path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                            path.curveToRelative(0.0f, -0.77f, 0.18f, -1.5f, 0.49f, -2.14f);
                            path.lineToRelative(1.57f, 1.57f);
                            path.curveToRelative(-0.03f, 0.18f, -0.06f, 0.37f, -0.06f, 0.57f);
                            path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                            path.curveToRelative(0.2f, 0.0f, 0.38f, -0.03f, 0.57f, -0.07f);
                            path.lineTo(14.14f, 16.0f);
                            path.curveToRelative(-0.65f, 0.32f, -1.37f, 0.5f, -2.14f, 0.5f);
                            path.close();
                            path.moveTo(14.97f, 11.17f);
                            path.curveToRelative(-0.15f, -1.4f, -1.25f, -2.49f, -2.64f, -2.64f);
                            path.lineToRelative(2.64f, 2.64f);
                            path.close();
                            // The path must be finished before builder.build() is called; the built
                            // result is what gets cached.
                            ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                            icon = builder.build();
                            // Storing the result means later compositions, and any other reader of
                            // this cache, reuse this instance.
                            VisibilityOffIcon.cache = icon;
                        }
                    } else {
                        icon = VisibilityIcon.cache;
                        if (icon == null) {
                            // Built the same way as the other icon: same size, same black fill,
                            // then cached on first use.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorCalls.defaultFillType;
                            PackedSolidColor fill = new PackedSolidColor(ColorCalls.black);
                            PathBuilder path = new PathBuilder();
                            // Three closed sub-paths, each started by a moveTo.
                            path.moveTo(12.0f, 4.0f);
                            path.curveTo(7.0f, 4.0f, 2.73f, 7.11f, 1.0f, 11.5f);
                            path.curveTo(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f);
                            path.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f);
                            path.curveTo(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f);
                            path.close();
                            path.moveTo(12.0f, 16.5f);
                            path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                            path.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f);
                            path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);
                            path.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f);
                            path.close();
                            path.moveTo(12.0f, 8.5f);
                            path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                            path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                            path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
                            path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                            icon = builder.build();
                            VisibilityIcon.cache = icon;
                        }
                    }
                    // The content description is "Show" for both icon choices; only the drawn
                    // vector changes with the state.
                    IconCalls.Icon(icon, "Show", null, 0L, iconComposer, 48, 12);
                    break;
                } else {
                    iconComposer.skipToGroupEnd();
                    break;
                }
            // Any kind other than 0, 1 or 2 lands here: an icon button like kind 1, but with a
            // different click action and library-supplied content.
            default:
                Composer trailingComposer = (Composer) composerObj;
                int trailingChanged = ((Number) flagsObj).intValue();
                if (trailingComposer.shouldExecute((trailingChanged & 3) != 2, trailingChanged & 1)) {
                    boolean stateChanged = trailingComposer.changed(state);
                    Object onClick = trailingComposer.rememberedValue();
                    // Same reuse rule as kind 1: a new action is stored only when the state
                    // reports a change or the slot is still empty.
                    if (stateChanged || onClick == empty) {
                        onClick = new app.gesture.StateUpdateAction(state, 10);
                        trailingComposer.updateRememberedValue(onClick);
                    }
                    IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null, (Function2) LibraryComposablesKt.getIconButtonContent(), trailingComposer, 1572864, 62);
                    break;
                } else {
                    trailingComposer.skipToGroupEnd();
                    break;
                }
        }
        // Every branch breaks out of the switch to this single return.
        return unit;
    }
}
