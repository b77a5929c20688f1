package cf.lunacc.announceex;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.event.Listener;

public class Updates implements Listener {

    /**
     * Each announce, {title, description}, with the type of the item in the sender's hand.
     */
    public static HashMap<String[], Material> UpdatesBox = new HashMap<>();
}
