/*
 * A Parcelable holder for a room id and name, written to and read from an Android Parcel as two
 * strings.
 */
package rtc.sdk.http;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomInforBean implements Parcelable {

    private String roomId;
    private String roomName;

    public RoomInforBean() {
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * Reads the fields in the order writeToParcel writes them, roomId then roomName; changing one
     * order without the other swaps the values.
     */
    protected RoomInforBean(Parcel in) {
        roomId = in.readString();
        roomName = in.readString();
    }

    public static final Creator<RoomInforBean> CREATOR = new Creator<RoomInforBean>() {
        @Override
        public RoomInforBean createFromParcel(Parcel in) {
            return new RoomInforBean(in);
        }

        @Override
        public RoomInforBean[] newArray(int size) {
            return new RoomInforBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomId);
        dest.writeString(roomName);
    }
}
