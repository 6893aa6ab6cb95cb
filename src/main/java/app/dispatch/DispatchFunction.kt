package app.dispatch

import a3.a0_2
import a3.e_2
import a3.k_2
import a3.p_2
import a4.d_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import app.remote.Action
import app.remote.Field
import app.remote.LibraryItem
import app.gesture.g2
import app.gesture.y0_2
import f7.r
import i1.n_2
import i1.q_2
import i6.l_2
import l6.f_2
import l8.h_2
import m.i_2
import n0.o0
import q.g1_2
import s2.u_2
import s2.y_2
import v2.j0_2
import w5.g_2
import x.b_2
import x.s_2

/**
 * Each kind selects one branch, and each branch casts p0 to its own expected type, so a wrong
 * argument type throws ClassCastException. Any kind above 28 falls through to the final branch.
 */
class DispatchFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val receiver = p0 as y_2
                val key = u_2.e
                receiver.a(key, Unit)
                return Unit
            }
            1 -> {
                p0 as Resources
                return true
            }
            2 -> {
                p0 as j0_2
                return Unit
            }
            3 -> {
                p0 as a0_2
                return Unit
            }
            4 -> {
                p0 as o0
                val text = p0.g.e
                // The selection is packed into a long; its lower 32 bits hold the cursor offset.
                val selectionStart = (p0.f and 0xffffffffL).toInt()
                // If the iterator finds no boundary, the cursor moves back one code point, so a
                // surrogate pair is stepped over as a whole. With "ab😀" and the cursor at 4, the
                // offset is 2 and the first argument is 2. At offset 0 there is nothing before the
                // cursor, so the result stays -1.
                val boundaryOffset =
                    if (selectionStart > 0) {
                        val iterator = y0_2.p()
                        if (iterator != null) {
                            // The lookup starts one character before the cursor. A negative result
                            // means no boundary was found and selects the code-point fallback.
                            val offset = iterator.b(text, selectionStart - 1)
                            if (offset >= 0) {
                                offset
                            } else {
                                if (selectionStart > 0) Character.offsetByCodePoints(
                                    text,
                                    selectionStart,
                                    -1
                                ) else -1
                            }
                        } else {
                            if (selectionStart > 0) Character.offsetByCodePoints(
                                text,
                                selectionStart,
                                -1
                            ) else -1
                        }
                    } else {
                        -1
                    }
                // Distances before the cursor go in the first argument and distances after it go
                // in the second. Null means there is no move in that direction.
                return if (boundaryOffset != -1) {
                    e_2((p0.f and 0xffffffffL).toInt() - boundaryOffset, 0)
                } else {
                    null
                }
            }
            5 -> {
                p0 as o0
                val text = p0.g.e
                val selectionStart = (p0.f and 0xffffffffL).toInt()
                var out = y0_2.l(text, selectionStart)
                // A result of -1 from y0_2.l means no following position exists.
                return if (out == -1) null else e_2(0, out - (p0.f and 0xffffffffL).toInt())
            }
            6 -> {
                p0 as o0
                // Kinds 6 to 9 share one rule: a null from the o0 helper means there is no target,
                // which gives a null result.
                val lineStart = p0.e()
                return if (lineStart != null) {
                    e_2((p0.f and 0xffffffffL).toInt() - lineStart.toInt(), 0)
                } else {
                    null
                }
            }
            7 -> {
                p0 as o0
                val lineEnd = p0.d()
                return if (lineEnd != null) {
                    e_2(0, lineEnd.toInt() - (p0.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            8 -> {
                p0 as o0
                val wordStart = p0.c()
                return if (wordStart != null) {
                    e_2((p0.f and 0xffffffffL).toInt() - wordStart.toInt(), 0)
                } else {
                    null
                }
            }
            9 -> {
                p0 as o0
                val wordEnd = p0.b()
                return if (wordEnd != null) {
                    e_2(0, wordEnd.toInt() - (p0.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            10 -> {
                val state = p0 as List<*>
                // The saved state holds the Float at index 0 and the orientation flag at index 1,
                // where true means Vertical.
                return g2(
                    if (state[1] as Boolean) g1_2.Vertical else g1_2.Horizontal,
                    state[0] as Float
                )
            }
            11 -> {
                val context = p0 as Context
                val intent = Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain")
                val resolveInfoList = context.packageManager.queryIntentActivities(intent, 0)
                // This app's own activities are always kept. Other activities are kept only if
                // they are exported and either need no permission or the permission is already
                // granted.
                return resolveInfoList.filter { resolveInfo ->
                    val packageName = resolveInfo.activityInfo.packageName
                    if (context.packageName == packageName) return@filter true
                    if (resolveInfo.activityInfo.exported) {
                        val requiredPermission = resolveInfo.activityInfo.permission
                        when {
                            requiredPermission == null || context.checkSelfPermission(requiredPermission) == PackageManager.PERMISSION_GRANTED -> {
                                return@filter true
                            }
                            else -> return@filter false
                        }
                    } else {
                        return@filter false
                    }
                }
            }
            12 -> {
                p0 as f_2
                if (p0 is r) {
                    return p0
                } else {
                    return null
                }
            }
            13 -> {
                val actual = p0 as Map<*, *>
                return h1.e_2(actual)
            }
            14 -> {
                return p0
            }
            15 -> {
                // The observer list is read, and every observer is called, while the lock on q_2.c
                // is held.
                synchronized(q_2.c) {
                    val observers = q_2.i as List<*>
                    for (index in 0 until observers.size) {
                        (observers[index] as (Any?) -> Any?).invoke(p0)
                    }
                }
                return Unit
            }
            16 -> {
                p0 as n_2
                return Unit
            }
            17 -> {
                val list = p0 as List<*>
                return Unit
            }
            18 -> {
                p0 as k_2
                return Unit
            }
            19 -> {
                p0 as Field
                return p_2.j("f", p0.type)
            }
            20 -> {
                val list = p0 as List<*>
                val action = l_2.e0(list).let { it as Action }
                // The numeric id under "i" is preferred, and the key under "a" is used only when
                // the id is null.
                return action.id?.let { p_2.j("i", it.toInt()) }
                    ?: p_2.j("a", (l_2.e0(list) as Action).key)
            }
            21 -> {
                p0 as s_2
                return b_2(g_2.C(s_2.b))
            }
            22 -> {
                p0 as LibraryItem
                return p0.value
            }
            23 -> {
                p0 as s_2
                return b_2(g_2.C(s_2.b))
            }
            24 -> {
                p0 as h_2
                return d_2.o(p0.a)
            }
            25 -> {
                p0 as h_2
                return true
            }
            26 -> {
                p0 as i_2
                return Unit
            }
            27 -> {
                val list = p0 as Float
                return m.l_2(list)
            }
            28 -> {
                val list = p0 as Int
                return m.l_2(list.toFloat())
            }
            else -> {
                val pixels = p0 as m.l_2
                // toInt truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
                return pixels.a.toInt()
            }
        }
    }
}
