package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A tournament's public details: its games, cover, creator, default event id, description, contact
 * email and phone, start and end times, location, news tag, organizer, participant count, prize
 * values, registration and run state, stream and title. All fields are read-only, and every time
 * and prize value is kept as a String.
 */
public class Tournament implements Serializable {

    /**
     * getAllGames returns this list itself, so callers share and can change it.
     */
    ArrayList<String> allGames;
    String coverImg;
    UserInfoModel creator;
    String defaultEventId;
    String description;
    String email;
    /**
     * startTime and endTime are Strings, so ordering them needs parsing rather than text
     * comparison.
     */
    String endTime;
    String id;
    String location;
    String newsTagid;
    String organizer;
    /**
     * participantCount is a plain int total and reads 0 when unset.
     */
    int participantCount;
    String phone;
    String prizeFunding;
    String prizeWorth;
    /**
     * registrationOpen and runStatus are int codes rather than booleans or enums, and both read 0
     * when unset.
     */
    int registrationOpen;
    int runStatus;
    String startTime;
    String streamingUrl;
    String title;

    public ArrayList<String> getAllGames() {
        return allGames;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public UserInfoModel getCreator() {
        return creator;
    }

    public String getDefaultEventId() {
        return defaultEventId;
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

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getNewsTagid() {
        return newsTagid;
    }

    public String getOrganizer() {
        return organizer;
    }

    public int getParticipantCount() {
        return participantCount;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrizeFunding() {
        return prizeFunding;
    }

    public String getPrizeWorth() {
        return prizeWorth;
    }

    public int getRegistrationOpen() {
        return registrationOpen;
    }

    public int getRunStatus() {
        return runStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStreamingUrl() {
        return streamingUrl;
    }

    public String getTitle() {
        return title;
    }
}
