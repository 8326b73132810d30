/*
 * Gson maps the players answer onto this class: a success flag, a message and a list of player
 * entries. Player carries the identity and team fields. PlayerStats adds inning, runs and balls,
 * so the same player can appear once for each inning. A field stays null when its key is absent
 * from the JSON.
 */
package com.velvono.crickettvbpc.model.newclasss;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * GetAllPlayers answer: every player of both sides (and, for a Test, of each inning).
 */
public class PojoAllPlayersGet {

    @SerializedName("msg")
    private String msg;
    /**
     * The list holds PlayerStats entries, so every item also carries inning figures.
     */
    @SerializedName("playerslist")
    private List<PlayerStats> playerslist;
    /**
     * Boolean, so a missing "success" leaves null, and unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("success")
    private Boolean success;

    /**
     * Returns the list Gson built, or null when "playerslist" is absent.
     */
    public List<PlayerStats> getPlayerslist() {
        return playerslist;
    }

    public Boolean getSuccess() {
        return success;
    }

    public static class Player {
        @SerializedName("PlayerName")
        private String playerName;
        @SerializedName("PlayerRole")
        private String playerRole;
        @SerializedName("PlayerImage")
        private String playerImage;
        @SerializedName("TeamName")
        private String teamName;
        @SerializedName("TeamShortName")
        private String teamShortName;
        /** "Team A" or "Team B". */
        @SerializedName("TeamSide")
        private String teamSide;

        public String getPlayerName() {
            return playerName;
        }

        public String getPlayerRole() {
            return playerRole;
        }

        public String getPlayerImage() {
            return playerImage;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getTeamShortName() {
            return teamShortName;
        }

        public String getTeamSide() {
            return teamSide;
        }
    }

    /**
     * A player with his figures in one inning.
     */
    public static class PlayerStats extends Player {
        /**
         * Integer, so a missing "Inning" reads as null instead of 0.
         */
        @SerializedName("Inning")
        private Integer inning;
        /**
         * Runs and balls stay the answer's text and are shown as given, with no number parsing.
         */
        @SerializedName("Runs")
        private String runs;
        @SerializedName("Balls")
        private String balls;

        public Integer getInning() {
            return inning;
        }

        public String getRuns() {
            return runs;
        }

        public String getBalls() {
            return balls;
        }
    }
}
