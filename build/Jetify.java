import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Turns a library that speaks the support library into one that speaks AndroidX: Jetify IN OUT [IN OUT ...]. */
public class Jetify {
  public static void main(String[] args) {
    Set<FileMapping> files = new HashSet<>();
    for (int i = 0; i + 1 < args.length; i += 2) {
      files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
    }
    Processor processor = Processor.Companion.createProcessor(
        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, null, null);
    processor.transform(files, true);
  }
}
