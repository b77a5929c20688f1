/*
 * Saves and restores Updates.UpdatesBox as announces.json in the plugin's data folder, with
 * Jackson and a flat string-to-string map as the on-disk form; AnnounceEx calls Readv2 at enable
 * and Writev2 at disable.
 */
package cf.lunacc.announceex;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.bukkit.Material;

/**
 * Persists UpdatesBox as a JSON object mapping "first:second" keys to Material names, "null" for an unknown one.
 */
public class AnnouncesFile {

    public static void Writev2() {
        try {
            ObjectMapper mapper = new ObjectMapper();
            mapper.enable(SerializationFeature.INDENT_OUTPUT);
            File file = new File(AnnounceEx.getInstance().getDataFolder() + "/announces.json");
            HashMap<String, String> tmp = new HashMap<>();
            for (String[] target : Updates.UpdatesBox.keySet()) {
                // Only the first two array elements form the key, so {"a","b"} is stored as "a:b";
                // a null Material becomes the text "null" through String.valueOf.
                tmp.put(target[0] + ":" + target[1], String.valueOf(Updates.UpdatesBox.get(target)));
            }
            mapper.writeValue(file, tmp);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void Readv2() {
        try {
            ObjectMapper mapper = new ObjectMapper();
            File file = new File(AnnounceEx.getInstance().getDataFolder() + "/announces.json");
            // A missing file is created so the path exists; an IOException from reading is caught
            // below and printed, and UpdatesBox is left unchanged.
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            HashMap<String, String> tmp = mapper.readValue(file, new TypeReference<HashMap<String, String>>(){});
            for (String target : tmp.keySet()) {
                // "a:b" splits back into {"a","b"}, but a part that contains a colon would yield
                // more elements. Entries are added without clearing UpdatesBox, and getMaterial
                // returns null for "null" or any unknown name.
                String[] key = target.split(":");
                Updates.UpdatesBox.put(key, Material.getMaterial(tmp.get(target)));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
