package shopserver;

/** Paths of home and discover tabs: home feed, notices, invitations, search. */
class HomeRoutes {
    static void register(final ShopServer server) {
    }
}
