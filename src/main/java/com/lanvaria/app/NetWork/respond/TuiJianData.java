package com.lanvaria.app.NetWork.respond;

import java.util.ArrayList;

/**
 * Recommended services from the tuijian2 endpoint: {"response":{"serviceAlliances":[...]}}.
 */
public class TuiJianData {

    /**
     * Null when the body has no "response" object.
     */
    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public static class ResponseDTO {

        /**
         * Null when the JSON has no "serviceAlliances" array.
         */
        private ArrayList<ServiceAlliancesDTO> serviceAlliances;

        public ArrayList<ServiceAlliancesDTO> getServiceAlliances() {
            return serviceAlliances;
        }

        /**
         * Field names must match the JSON keys. A renamed field stays null, or 0 for serviceId.
         */
        public static class ServiceAlliancesDTO {

            /**
             * Description and name are shown as is in TuiJianAdapter rows.
             */
            private String description;
            private String name;
            /**
             * A long, so it reads 0 when unset; it is concatenated into the detail URL as digits.
             */
            private long serviceId;

            public String getDescription() {
                return description;
            }

            public String getName() {
                return name;
            }

            public long getServiceId() {
                return serviceId;
            }
        }
    }
}
