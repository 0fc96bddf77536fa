/* Server stand-in: the endpoints of the app's event screens. */
package stub.server;

final class EventApi {

    private EventApi() {
    }

    static void register() throws Exception {
    }
}
