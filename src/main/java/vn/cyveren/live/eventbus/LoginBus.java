/*
 * Holds one package-visible int with no getter, set at construction.
 */
package vn.cyveren.live.eventbus;

//登录
public class LoginBus {
    int login;

    public LoginBus(int login) {
        this.login = login;
    }
}
