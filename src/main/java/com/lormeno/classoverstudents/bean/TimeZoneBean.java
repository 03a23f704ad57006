package com.lormeno.classoverstudents.bean;

/**
 * Time zones as the app keeps them; TimeZoneUtil stores one TimeZoneItemBean as Gson JSON.
 */
public class TimeZoneBean {

    /**
     * One time zone: id is a zone ID such as "Asia/Tokyo", content the text shown for it.
     */
    public static class TimeZoneItemBean {
        private String id;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
