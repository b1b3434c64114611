/*
 * Holds one billing package: its identifiers, a display amount and currency, a target amount and
 * currency, an image, the OS type, the package name, detail and type, a VIP level and a check
 * flag. Each field has a plain getter and setter with no validation or conversion.
 */
package vn.cyveren.live.model.entity;

public class BillingModel {

    /**
     * Three identifiers, billing_package_id, iappackage_id and store_package_id, are stored side
     * by side as strings. This class does not link or compare them.
     */
    String billing_package_id;
    /**
     * display_amount and to_amount are long, so values beyond int range are kept without overflow.
     * No relation between the two amounts or their currencies is enforced here.
     */
    long display_amount;
    String display_currency;
    String iappackage_id;
    String image;
    String ostype;
    String package_detail;
    String package_name;
    String package_type;
    String store_package_id;
    long to_amount;
    String to_currency;
    /**
     * vip_level is a plain int that defaults to 0 when never set.
     */
    int vip_level;
    /**
     * check defaults to false and changes only through setCheck; nothing in this class resets it.
     */
    boolean check;


    public String getBilling_package_id() {
        return billing_package_id;
    }

    public void setBilling_package_id(String billing_package_id) {
        this.billing_package_id = billing_package_id;
    }


    public long getDisplay_amount() {
        return display_amount;
    }

    public void setDisplay_amount(long display_amount) {
        this.display_amount = display_amount;
    }

    public String getDisplay_currency() {
        return display_currency;
    }

    public void setDisplay_currency(String display_currency) {
        this.display_currency = display_currency;
    }

    public String getIappackage_id() {
        return iappackage_id;
    }

    public void setIappackage_id(String iappackage_id) {
        this.iappackage_id = iappackage_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOstype() {
        return ostype;
    }

    public void setOstype(String ostype) {
        this.ostype = ostype;
    }

    public String getPackage_detail() {
        return package_detail;
    }

    public void setPackage_detail(String package_detail) {
        this.package_detail = package_detail;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getPackage_type() {
        return package_type;
    }

    public void setPackage_type(String package_type) {
        this.package_type = package_type;
    }

    public String getStore_package_id() {
        return store_package_id;
    }

    public void setStore_package_id(String store_package_id) {
        this.store_package_id = store_package_id;
    }

    public long getTo_amount() {
        return to_amount;
    }

    public void setTo_amount(long to_amount) {
        this.to_amount = to_amount;
    }

    public String getTo_currency() {
        return to_currency;
    }

    public void setTo_currency(String to_currency) {
        this.to_currency = to_currency;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
