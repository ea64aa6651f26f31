/*
 * Writes a Gson JsonElement to a file inside a directory and reads one back, both with pretty
 * printing on and HTML escaping off. write creates the directory first if it is missing. read can
 * create an empty file when asked, and the two-argument read refuses a missing file. Checked I/O
 * exceptions escape unchecked through @SneakyThrows.
 */
package com.json;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.json.exceptions.JsonReaderException;

import lombok.SneakyThrows;

import java.io.File;
import java.io.FileReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class JsonExecutor {
    @SneakyThrows
    public static void write(Path path, String fileName, JsonElement element){
        if (path == null) throw new NullPointerException("Path is null");

        // The file is written into "path", so that directory has to exist
        File dir = path.toFile().getCanonicalFile();
        // If the directory neither exists nor can be made, nothing is written and no error is
        // raised.
        if (dir.isDirectory() || dir.mkdirs()) {
            try(Writer writer = Files.newBufferedWriter(Path.of(path + File.separator + fileName))){
                new GsonBuilder()
                        .setPrettyPrinting()
                        .disableHtmlEscaping()
                        .create()
                        .toJson(element, writer);
                writer.flush();
            }
        }
    }

    @SneakyThrows
    public static JsonElement read(Path path, String fileName, boolean writeOfMissing){
        // Unlike write, a null path here raises JsonReaderException rather than
        // NullPointerException.
        if (path == null) throw new JsonReaderException("Path is null");

        File sourceFile = new File(path + File.separator + fileName);

        if (!sourceFile.exists()) {
            if (!writeOfMissing) throw new JsonReaderException("No such file exists at path a  " + path);
            // The created file is left empty, so the parse below reads an empty document.
            sourceFile.createNewFile();
        }

        try(FileReader reader = new FileReader(sourceFile, StandardCharsets.UTF_8)){
            return new GsonBuilder()
                    .setPrettyPrinting()
                    .disableHtmlEscaping()
                    .create()
                    .fromJson(reader, JsonElement.class);
        }
    }

    public static JsonElement read(Path path, String fileName){
        return read(path, fileName, false);
    }
}
