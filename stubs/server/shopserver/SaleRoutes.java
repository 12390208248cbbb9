package shopserver;

/** Paths of the sale tab: juniors' orders, shipping, team rewards. */
class SaleRoutes {
    static void register(final ShopServer server) {
    }
}
