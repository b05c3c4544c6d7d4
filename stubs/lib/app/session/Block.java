// Stand-in for a coroutineScope block of Compose's text input under an invented name (a suspend block; runs nothing here).
package app.session;

public final class Block implements app.fn.TwoArgFunction {
    public Block(Provider provider, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return n6.m_2.a;
    }
}
