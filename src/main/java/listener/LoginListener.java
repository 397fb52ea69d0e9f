/*
 * Login outcome callback: token and full name on success, an integer response code on failure.
 */
package listener;

public interface LoginListener {

    void onSuccessful(String token, String full_name);
    void onFail(int responseCode);
}
