/*
 * Holds one match row as strings, read by match_Adapter through getters.
 */
package com.brimelia.filmesseriesplayer.utils;

public class model_match {
    /**
     * Fields ending in 1 describe one side and those ending in 2 the other; match_Adapter shows
     * img1, team1 and result1 together, and likewise for 2.
     */
    String img1,team1,result1,img2,team2,result2,current_minute,cup_name;

    /**
     * Arguments run side one (image, team, result), then side two in the same order, then minute
     * and cup name.
     */
    public model_match(String img1, String team1, String result1, String img2, String team2, String result2, String current_minute, String cup_name) {
        this.img1 = img1;
        this.team1 = team1;
        this.result1 = result1;
        this.img2 = img2;
        this.team2 = team2;
        this.result2 = result2;
        this.current_minute = current_minute;
        this.cup_name = cup_name;
    }

    public String getImg1() {
        return img1;
    }

    public String getTeam1() {
        return team1;
    }

    public String getResult1() {
        return result1;
    }

    public String getImg2() {
        return img2;
    }

    public String getTeam2() {
        return team2;
    }

    public String getResult2() {
        return result2;
    }

    public String getCurrent_minute() {
        return current_minute;
    }

    public String getCup_name() {
        return cup_name;
    }
}
