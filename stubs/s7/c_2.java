// Stand-in for a shared-slot SDK class: the installation entry builder, or the crash-report file store (C common files, E, F, G report directories).
package s7;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class c_2 {
    public Object A;
    public Object B;
    public Object C;
    public Object D;
    public Object E;
    public Object F;
    public Object G;

    public void x(i8.c_2 status) {
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.B = status;
    }

    public i8.a_2 i() {
        String missing = "";
        if (this.B == null) {
            missing += " registrationStatus";
        }
        if (this.E == null) {
            missing += " expiresInSecs";
        }
        if (this.F == null) {
            missing += " tokenCreationEpochInSecs";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new i8.a_2((String) this.A, (i8.c_2) this.B, (String) this.C, (String) this.D,
                (Long) this.E, (Long) this.F, (String) this.G);
    }

    public static List u(File[] files) {
        return files == null ? new ArrayList() : new ArrayList(Arrays.asList(files));
    }
}
