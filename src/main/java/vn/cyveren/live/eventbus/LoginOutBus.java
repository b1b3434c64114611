/*
 * Holds one package-visible int with no getter, set at construction.
 */
package vn.cyveren.live.eventbus;

//退出
public class LoginOutBus {

    int login;

    public LoginOutBus(int login) {
        this.login = login;
    }


}
