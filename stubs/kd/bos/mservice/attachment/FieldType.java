// Stand-in for the platform enum kd.bos.mservice.attachment.FieldType.
package kd.bos.mservice.attachment;

public enum FieldType {
    AttachmentPanel
}
