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

    public static class ResponseDTO {

        /**
         * Declared as ArrayList so callers can addAll it straight into their own lists. Null when
         * the JSON has no "activities" array.
         */
        private ArrayList<ActivitiesDTO> activities;

        public ArrayList<ActivitiesDTO> getActivities() {
            return activities;
        }

        /**
         * Field names must match the JSON keys. An unmatched field stays null, and the row shows
         * empty text for it.
         */
        public static class ActivitiesDTO {

            private String description;
            private String location;
            /**
             * Passed to Glide as is. A null or empty URL loads no image.
             */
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
        }
    }
}
