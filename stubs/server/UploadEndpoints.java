/**
 * Part of the stand-in for the app's server (see StandInServer): the signed-URL upload that
 * app/api/FileUploadService serves. get-signed-url hands out an upload URL on this server for a
 * new file name; the app then PUTs the file there, and Db keeps it under "folder/name".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class UploadEndpoints implements StandInServer.Endpoints {

    @Override
    public void register(StandInServer server) {
        server.post("get-signed-url", this::signedUrl);
        server.put("upload/{folder}/{file}", this::upload);
    }

    /** SignedUrlRequest (extension, pathType) → SignedUrlResponse with one upload URL. */
    private JsonElement signedUrl(ApiRequest request) {
        String extension = request.string("extension") == null ? "jpg" : request.string("extension").replaceFirst("^\\.", "");
        String folder = request.string("pathType") == null ? "files" : request.string("pathType");
        String name = request.db().newId() + "." + extension;
        JsonObject item = new JsonObject();
        item.addProperty("fileName", name);
        item.addProperty("uploadURL", request.baseUrl() + "upload/" + folder + "/" + name);
        JsonArray urls = new JsonArray();
        urls.add(item);
        JsonObject reply = new JsonObject();
        reply.add("urlLists", urls);
        return reply;
    }

    private void upload(ApiRequest request, byte[] body) {
        request.db().storeFile(request.path("folder") + "/" + request.path("file"), body);
    }
}
