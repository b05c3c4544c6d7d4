// Stand-in for the command loop block of Compose's text-input session under an invented name (a suspend block; runs nothing here).
package app.session;

public final class BuilderBlock implements app.fn.TwoArgFunction {
    public BuilderBlock(app.channel.EventChannel channel, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return n6.m_2.a;
    }
}
