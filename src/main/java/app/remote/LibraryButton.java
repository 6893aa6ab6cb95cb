package app.remote;

import java.util.ArrayList;

import d5.o_2;
import h6.y_2;
import r0.d3_2;
import r0.k0_2;
import u.b_2;
import u.n1_2;
import u.q1_2;
import u0.e0_2;
import x1.e_2;
import x1.f_2;
import x1.g0_2;
import x1.j_2;
import x1.l_2;
import x1.n_2;
import x1.s_2;
import x1.t_2;
import x1.x_2;

/**
 * Content of a button whose icon and label both follow `remove`: a minus icon with "Remove from
 * library", or a plus icon with "Add to library". An 8-unit spacer separates the icon from the
 * label.
 */
public final class LibraryButton implements v6.f_2 {
    public final boolean remove;

    public LibraryButton(boolean remove) {
        this.remove = remove;
    }

    @Override
    public final Object e(Object contentScope, Object composer, Object flags) {
        n1_2 rowScope = (n1_2) contentScope;
        e0_2 composerImpl = (e0_2) composer;
        int i = ((Integer) flags).intValue();
        w6.j_2.e(rowScope, "$this$Button");
        // Content is drawn only when `O` allows it. Otherwise `R` is called and nothing is
        // emitted.
        if (composerImpl.O(i & 1, (i & 17) != 16)) {
            boolean removeMode = remove;
            f_2 libraryIcon;
            if (removeMode) {
                // The minus vector is built once and kept in h5.f_2.e. Later calls reuse that same
                // object instead of rebuilding the path.
                if (h5.f_2.e == null) {
                    e_2 iconBuilder = new e_2("Rounded.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i2 = g0_2.a;
                    r1.n0_2 fill = new r1.n0_2(r1.s_2.b);
                    ArrayList arrayList = new ArrayList(32);
                    // Draws a bar in the 24-unit viewport spanning x 6 to 18 and y 11 to 13, with
                    // 1-unit rounded ends.
                    arrayList.add(new n_2(18.0f, 13.0f));
                    arrayList.add(new l_2(6.0f));
                    arrayList.add(new s_2(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f));
                    arrayList.add(new x_2(0.45f, -1.0f, 1.0f, -1.0f));
                    arrayList.add(new t_2(12.0f));
                    arrayList.add(new s_2(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f));
                    arrayList.add(new x_2(-0.45f, 1.0f, -1.0f, 1.0f));
                    arrayList.add(j_2.c);
                    e_2.a(iconBuilder, arrayList, fill);
                    f_2 libraryIcon2 = iconBuilder.b();
                    h5.f_2.e = libraryIcon2;
                    libraryIcon = libraryIcon2;
                } else {
                    libraryIcon = h5.f_2.e;
                }
            } else {
                // The plus vector is cached the same way, in e8.l_2.b.
                if (e8.l_2.b == null) {
                    e_2 iconBuilder = new e_2("Rounded.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i3 = g0_2.a;
                    r1.n0_2 fill = new r1.n0_2(r1.s_2.b);
                    o_2 pathBuilder = new o_2(2);
                    // Draws a plus centred on (12, 12) whose arms run from 6 to 18 on each axis.
                    // The arms are 2 units thick with rounded tips.
                    pathBuilder.j(18.0f, 13.0f);
                    pathBuilder.g(-5.0f);
                    pathBuilder.o(5.0f);
                    pathBuilder.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder.l(-1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.o(-5.0f);
                    pathBuilder.f(6.0f);
                    pathBuilder.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.l(0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder.g(5.0f);
                    pathBuilder.n(6.0f);
                    pathBuilder.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder.l(1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder.o(5.0f);
                    pathBuilder.g(5.0f);
                    pathBuilder.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder.l(-0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder.c();
                    e_2.a(iconBuilder, pathBuilder.a, fill);
                    f_2 libraryIcon2 = iconBuilder.b();
                    e8.l_2.b = libraryIcon2;
                    libraryIcon = libraryIcon2;
                } else {
                    libraryIcon = e8.l_2.b;
                }
            }
            k0_2.b(libraryIcon, null, null, 0L, composerImpl, 48, 12);
            b_2.e(q1_2.i(8), composerImpl);
            d3_2.b(removeMode ? "Remove from library" : "Add to library", null, 0L, 0L, z2.j_2.h, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 262078);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }
}
