/*
 * Zero-argument callbacks that each send one command over a RemoteConnection, chosen by kind.
 * Kinds 0 to 15 call sendKey with a key name, 16 and 17 call sendClick, 18 to 20 call
 * sendSpecialKey, and 21, 22 and every other value call sendAction. Every branch returns Unit.
 */
package app.remote;

public final class KeyPressAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final RemoteConnection remote;

    /**
     * Takes the connection first and the kind second, unlike ChainedComparator, which takes the
     * kind first.
     */
    public KeyPressAction(RemoteConnection remoteConnection, int i) {
        this.kind = i;
        this.remote = remoteConnection;
    }

    /**
     * Any result of the send call is dropped; the caller always gets Unit.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                remote.sendKey("back");
                return kotlin.Unit.INSTANCE;

            case 1:
                remote.sendKey("playPause");
                return kotlin.Unit.INSTANCE;

            case 2:
                remote.sendKey("fastForward");
                return kotlin.Unit.INSTANCE;

            case 3:
                remote.sendKey("next");
                return kotlin.Unit.INSTANCE;

            case 4:
                remote.sendKey("volumeDown");
                return kotlin.Unit.INSTANCE;

            case 5:
                remote.sendKey("mute");
                return kotlin.Unit.INSTANCE;

            case 6:
                remote.sendKey("volumeUp");
                return kotlin.Unit.INSTANCE;

            case 7:
                remote.sendKey("home");
                return kotlin.Unit.INSTANCE;

            case 8:
                remote.sendKey("menu");
                return kotlin.Unit.INSTANCE;

            case 9:
                remote.sendKey("up");
                return kotlin.Unit.INSTANCE;

            case 10:
                remote.sendKey("down");
                return kotlin.Unit.INSTANCE;

            case 11:
                remote.sendKey("left");
                return kotlin.Unit.INSTANCE;

            case 12:
                remote.sendKey("right");
                return kotlin.Unit.INSTANCE;

            case 13:
                remote.sendKey("select");
                return kotlin.Unit.INSTANCE;

            case 14:
                remote.sendKey("previous");
                return kotlin.Unit.INSTANCE;

            case 15:
                remote.sendKey("rewind");
                return kotlin.Unit.INSTANCE;

            // Kinds 16 and 17 go through sendClick with the side name rather than through sendKey.
            case 16:
                remote.sendClick("left");
                return kotlin.Unit.INSTANCE;

            case 17:
                remote.sendClick("right");
                return kotlin.Unit.INSTANCE;

            // Kinds 18 to 20 use sendSpecialKey, a separate call from the named keys above.
            case 18:
                remote.sendSpecialKey("backspace");
                return kotlin.Unit.INSTANCE;

            case 19:
                remote.sendSpecialKey("tab");
                return kotlin.Unit.INSTANCE;

            case 20:
                remote.sendSpecialKey("escape");
                return kotlin.Unit.INSTANCE;

            // Kinds 21 and 22 and every value outside 0 to 22 call sendAction with no argument, so
            // an unexpected kind still sends an action instead of failing.
            case 21:
                remote.sendAction();
                return kotlin.Unit.INSTANCE;

            case 22:
                remote.sendAction();
                return kotlin.Unit.INSTANCE;

            default:
                remote.sendAction();
                return kotlin.Unit.INSTANCE;
        }
    }
}
