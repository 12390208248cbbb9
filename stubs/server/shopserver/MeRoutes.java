package shopserver;

/** Paths of the me tab: profile, bank cards, team, invitations, prizes, certificates. */
class MeRoutes {
    static void register(final ShopServer server) {
    }
}
