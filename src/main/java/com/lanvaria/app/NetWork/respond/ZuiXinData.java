package com.lanvaria.app.NetWork.respond;

import java.util.ArrayList;

/**
 * Activity list from the huodong endpoint: {"response":{"activities":[...]}}. Only the fields the
 * list rows and the detail screen read are mapped; other JSON keys are ignored by the parser.
 */
public class ZuiXinData {

    /**
     * Null when the body has no "response" object.
     */
    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public static class ResponseDTO {

        /**
         * Declared as ArrayList so callers can addAll it straight into their own lists. Null when
         * the JSON has no "activities" array.
         */
        private ArrayList<ActivitiesDTO> activities;

        public ArrayList<ActivitiesDTO> getActivities() {
            return activities;
        }

        public void setActivities(ArrayList<ActivitiesDTO> activities) {
            this.activities = activities;
        }

        public static class ActivitiesDTO {

            private String description;
            private String location;
            private String posterUrl;
            /**
             * Kept as the text the server sends; it is shown as is, not parsed as a date.
             */
            private String signupEndTime;
            private String subject;

            public String getDescription() {
                return description;
            }

            public String getLocation() {
                return location;
            }

            public String getPosterUrl() {
                return posterUrl;
            }

            public String getSignupEndTime() {
                return signupEndTime;
            }

            public String getSubject() {
                return subject;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setPosterUrl(String posterUrl) {
                this.posterUrl = posterUrl;
            }

            public void setSignupEndTime(String signupEndTime) {
                this.signupEndTime = signupEndTime;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }
        }
    }
}
