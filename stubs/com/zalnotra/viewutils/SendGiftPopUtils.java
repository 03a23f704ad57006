// Stand-in for the classroom SDK (not to be had): the room's trophy icons (URLs); the rooms here have none configured.
package com.zalnotra.viewutils;

import java.util.ArrayList;
import java.util.List;

public class SendGiftPopUtils {
    public static List<String> trophy_icon = new ArrayList<>();
}
