/* Stand-in for an obfuscated list helper that no registry serves: it reorders a list in place at random. */
package ILil.Ilil;

import java.util.Collections;
import java.util.List;

public class IL1Iii_2 {

    public static void IL1Iii(List<?> list) {
        Collections.shuffle(list);
    }
}
