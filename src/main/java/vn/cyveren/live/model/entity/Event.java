/*
 * Describes an event: title, description, cover image, rules, location, organizer, and contact
 * details (phone, email, fanpage). It also holds the game, the creator, start and end times,
 * check-in opening and closing times, and a list of Streaming entries. Its status-like values are
 * plain ints: onlineRegistration, playerType, registrationStatus, runStatus and registed.
 * registedCount holds a count. Only registed has a setter, so it alone can be changed in place.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Event implements Serializable {

    String checkInClosing;
    String checkInOpening;
    String coverImg;
    UserInfoModel creator;
    String description;
    String email;
    String endTime;
    String fanpage;
    Game game;
    String id;
    String location;
    int onlineRegistration;
    String organizer;
    String phone;
    int playerType;
    int registed;
    /**
     * Separate from registed; setRegisted does not touch it, so the count stays at its loaded
     * value.
     */
    int registedCount;
    int registrationStatus;
    String rules;
    int runStatus;
    String startTime;
    /**
     * Null unless filled from outside. getStreamings returns this list itself, so edits to it
     * change the event.
     */
    ArrayList<Streaming> streamings;
    String title;

    public String getCheckInClosing() {
        return checkInClosing;
    }

    public String getCheckInOpening() {
        return checkInOpening;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public UserInfoModel getCreator() {
        return creator;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFanpage() {
        return fanpage;
    }

    public Game getGame() {
        return game;
    }

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public int getOnlineRegistration() {
        return onlineRegistration;
    }

    public String getOrganizer() {
        return organizer;
    }

    public String getPhone() {
        return phone;
    }

    public int getPlayerType() {
        return playerType;
    }

    public int getRegisted() {
        return registed;
    }

    public int getRegistedCount() {
        return registedCount;
    }

    public int getRegistrationStatus() {
        return registrationStatus;
    }

    public String getRules() {
        return rules;
    }

    public int getRunStatus() {
        return runStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public ArrayList<Streaming> getStreamings() {
        return streamings;
    }

    public String getTitle() {
        return title;
    }

    public void setRegisted(int registed) {
        this.registed = registed;
    }
}
