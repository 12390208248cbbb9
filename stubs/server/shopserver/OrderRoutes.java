package shopserver;

/** Paths of my orders, paying, order details and delivery addresses. */
class OrderRoutes {
    static void register(final ShopServer server) {
    }
}
