/*
 * Pairs an EContract with a signed int flag. signed defaults to 0 and has no range check.
 */
package vn.cyveren.live.model.entity;

public class EContractInfo {

    EContract econtract;
    int signed;


    public EContract getEcontract() {
        return econtract;
    }

    public void setEcontract(EContract econtract) {
        this.econtract = econtract;
    }

    public int getSigned() {
        return signed;
    }

    public void setSigned(int signed) {
        this.signed = signed;
    }
}
