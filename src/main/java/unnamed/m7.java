package unnamed;

import android.os.Bundle;

public interface m7 {
    Bundle a();
}
