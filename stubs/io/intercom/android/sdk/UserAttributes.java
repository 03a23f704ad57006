// Stand-in for Intercom's UserAttributes (see Intercom.java): the attributes as the app built them.
package io.intercom.android.sdk;

import java.util.Map;

public class UserAttributes {
    public String email;
    public String phone;
    public String name;
    public Map<String, Object> customAttributes;

    public static class Builder {
        private final UserAttributes attributes = new UserAttributes();

        public Builder withEmail(String email) {
            attributes.email = email;
            return this;
        }

        public Builder withPhone(String phone) {
            attributes.phone = phone;
            return this;
        }

        public Builder withName(String name) {
            attributes.name = name;
            return this;
        }

        public Builder withCustomAttributes(Map<String, Object> customAttributes) {
            attributes.customAttributes = customAttributes;
            return this;
        }

        public UserAttributes build() {
            return attributes;
        }
    }
}
