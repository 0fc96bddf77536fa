/* Server stand-in: the endpoints of the app's start screens. */
package stub.server;

final class StartApi {

    private StartApi() {
    }

    static void register() throws Exception {
    }
}
