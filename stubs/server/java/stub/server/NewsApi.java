/* Server stand-in: the endpoints of the app's news screens. */
package stub.server;

final class NewsApi {

    private NewsApi() {
    }

    static void register() throws Exception {
    }
}
