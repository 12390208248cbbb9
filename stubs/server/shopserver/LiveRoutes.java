package shopserver;

/** Paths of live rooms. */
class LiveRoutes {
    static void register(final ShopServer server) {
    }
}
