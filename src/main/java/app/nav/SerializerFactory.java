package app.nav;

import k3.t_2;

public final class SerializerFactory {
    /**
     * Returns a new t_2 around the given serializer, with argument 1, on every call; nothing is
     * cached.
     */
    public final <T> g3.a_2 serializer(g3.a_2 kSerializer) {
        return new t_2(kSerializer, 1);
    }
}
