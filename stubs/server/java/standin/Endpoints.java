// Stand-in for the app's API servers: the one place that puts all their endpoints together.
package standin;

/**
 * Builds the stand-in server with every endpoint it answers, on a fresh store.
 */
public final class Endpoints {

    public static ApiServer server() {
        ApiServer server = new ApiServer(new Store());
        Flights.register(server);
        Start.register(server);
        Home.register(server);
        Mine.register(server);
        Exchange.register(server);
        Logistics.register(server);
        University.register(server);
        Jd.register(server);
        Vip.register(server);
        Login.register(server);
        Recharge.register(server);
        Oil.register(server);
        MineAccount.register(server);
        Hotels.register(server);
        Goods.register(server);
        HotelSearch.register(server);
        return server;
    }
}
