package app.remote;

/**
 * Each kind is fixed to one command: 0–15 call sendKey, 16–17 sendClick, 18–20 sendSpecialKey, and
 * any higher value sendAction. Callers pass these numbers, so renumbering changes which button
 * sends what.
 */
public final class KeyPressAction implements v6.a_2 {
    public final int kind;
    public final RemoteConnection remote;

    public KeyPressAction(RemoteConnection remoteConnection, int i) {
        this.kind = i;
        this.remote = remoteConnection;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                remote.sendKey("back");
                return h6.y_2.a;

            case 1:
                remote.sendKey("playPause");
                return h6.y_2.a;

            case 2:
                remote.sendKey("fastForward");
                return h6.y_2.a;

            case 3:
                remote.sendKey("next");
                return h6.y_2.a;

            case 4:
                remote.sendKey("volumeDown");
                return h6.y_2.a;

            case 5:
                remote.sendKey("mute");
                return h6.y_2.a;

            case 6:
                remote.sendKey("volumeUp");
                return h6.y_2.a;

            case 7:
                remote.sendKey("home");
                return h6.y_2.a;

            case 8:
                remote.sendKey("menu");
                return h6.y_2.a;

            case 9:
                remote.sendKey("up");
                return h6.y_2.a;

            case 10:
                remote.sendKey("down");
                return h6.y_2.a;

            case 11:
                remote.sendKey("left");
                return h6.y_2.a;

            case 12:
                remote.sendKey("right");
                return h6.y_2.a;

            case 13:
                remote.sendKey("select");
                return h6.y_2.a;

            case 14:
                remote.sendKey("previous");
                return h6.y_2.a;

            case 15:
                remote.sendKey("rewind");
                return h6.y_2.a;

            case 16:
                remote.sendClick("left");
                return h6.y_2.a;

            case 17:
                remote.sendClick("right");
                return h6.y_2.a;

            case 18:
                remote.sendSpecialKey("backspace");
                return h6.y_2.a;

            case 19:
                remote.sendSpecialKey("tab");
                return h6.y_2.a;

            case 20:
                remote.sendSpecialKey("escape");
                return h6.y_2.a;

            // Kinds 21, 22 and any unlisted value all call sendAction with no argument.
            case 21:
                remote.sendAction();
                return h6.y_2.a;

            case 22:
                remote.sendAction();
                return h6.y_2.a;

            default:
                remote.sendAction();
                return h6.y_2.a;
        }
    }
}
