package shopserver;

/** Paths of goods, categories, packages, cart and order creation. */
class ShopRoutes {
    static void register(final ShopServer server) {
    }
}
